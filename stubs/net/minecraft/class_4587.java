package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

/**
 * Stand-in for Minecraft's MatrixStack (class_4587): a stack of JOML position matrices.
 */
public class class_4587 {

    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f())); }

    /** push */
    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().matrix))); }

    /** pop */
    public void method_22909() { stack.pop(); }

    /** translate */
    public void method_46416(float x, float y, float z) { stack.peek().matrix.translate(x, y, z); }

    /** scale */
    public void method_22905(float x, float y, float z) { stack.peek().matrix.scale(x, y, z); }

    /** peek */
    public class_4665 method_23760() { return stack.peek(); }

    /** Stand-in for MatrixStack.Entry */
    public static final class class_4665 {

        /**
         * Entries here hold only a position matrix, unlike Minecraft, whose entries also keep a
         * normal matrix.
         */
        private final Matrix4f matrix;

        class_4665(Matrix4f matrix) { this.matrix = matrix; }

        /** getPositionMatrix */
        public Matrix4f method_23761() { return matrix; }
    }
}
