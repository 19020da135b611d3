package net.minecraft;

/**
 * Stand-in for Minecraft's ClientPlayerEntity (class_746): a position and facing the host sets.
 */
public class class_746 {

    private final double x, y, z;
    private final class_2350 facing;

    public class_746(double x, double y, double z, class_2350 facing) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.facing = facing;
    }

    /** getX */
    public double method_23317() { return x; }

    /** getY */
    public double method_23318() { return y; }

    /** getZ */
    public double method_23321() { return z; }

    /** getHorizontalFacing */
    public class_2350 method_5735() { return facing; }
}
