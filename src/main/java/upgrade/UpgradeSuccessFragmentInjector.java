package upgrade;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** The generated component implements this; UpgradeSuccessFragmentBase casts the component to it. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UpgradeSuccessFragmentInjector {

    void injectUpgradeSuccessFragment(UpgradeSuccessFragment fragment);
}
