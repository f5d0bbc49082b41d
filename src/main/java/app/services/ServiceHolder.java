package app.services;

import core.AppServices;

// A static holder for the shared services instance.

/** @deprecated Do not use. */
@Deprecated
public final class ServiceHolder {

  /**
   * Mutable and unsynchronized; it stays null until some caller assigns it.
   */
  public static AppServices services;

}
