// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 v) { return new class_2338((int) Math.floor(v.field_1352()), (int) Math.floor(v.field_1351()), (int) Math.floor(v.field_1350())); }
    public double method_10262(class_2338 o) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2); }
    public String method_23854() { return x + ", " + y + ", " + z; }
}
