// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double field_1352, double field_1351, double field_1350) {
    public class_243 method_1019(class_243 o) { return new class_243(field_1352 + o.field_1352, field_1351 + o.field_1351, field_1350 + o.field_1350); }
    public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
}
