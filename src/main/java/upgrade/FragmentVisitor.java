package upgrade;

public interface FragmentVisitor {

    void visit(UpgradeSuccessFragment fragment);
}
