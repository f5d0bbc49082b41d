/*
 * Pairs a plan option with a mutable selection flag; value equality and hashing both cover the two
 * fields.
 */
package upgrade;

import java.util.Objects;

import billing.ProPlanOption;

/**
 * A wrapper for a ProPlanOption that also records whether the plan is selected.
 */
public final class ProPlanOptionWrapper {

    public final ProPlanOption proPlanOption;
    public boolean selected;

    public ProPlanOptionWrapper(ProPlanOption proPlanOption, boolean selected) {
        this.proPlanOption = proPlanOption;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProPlanOptionWrapper)) return false;
        return Objects.equals(proPlanOption, ((ProPlanOptionWrapper) other).proPlanOption) &&
                selected == ((ProPlanOptionWrapper) other).selected;
    }

    @Override
    public int hashCode() {
        // For an option hashing to 10, a selected wrapper gives 311 and an unselected one 310;
        // changing selected changes the hash, so avoid mutating a wrapper held in a hashed
        // collection.
        return 31 * proPlanOption.hashCode() + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProPlanOptionWrapper(proPlanOption=" + proPlanOption + ", isSelected=" + selected + ")";
    }
}
