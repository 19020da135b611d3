package net.minecraft;

/**
 * Stand-in for Minecraft's Screen (class_437): the game calls render and the mouse methods on the
 * open screen; here they draw nothing and take no input.
 */
public class class_437 {

    protected class_437(class_2561 title) {}

    /** render */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    /** mouseClicked */
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    /** mouseReleased */
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }

    /** mouseDragged */
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    /** mouseScrolled */
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }
}
