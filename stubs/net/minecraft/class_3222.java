// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public record class_3222(class_1937 method_37908, class_243 pos, class_243 look, class_1799 method_6047) {
    public class_2338 method_24515() { return class_2338.method_49638(pos); }
    public class_243 method_33571() { return pos.method_1019(new class_243(0, 1.62, 0)); }
    /**
     * Ignores tickDelta; Minecraft interpolates rotation with it.
     */
    public class_243 method_5828(float tickDelta) { return look; }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println(message); }
}
