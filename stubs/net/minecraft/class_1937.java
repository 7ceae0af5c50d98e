// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashSet;

public record class_1937(class_5321<class_1937> method_27983, HashSet<class_2338> blocks) {
    public class_3965 method_17742(class_3959 ray) {
        // Samples the ray in thousandths; Minecraft traces block shapes exactly.
        for (double t = 0; t <= 1; t += 0.001) {
            class_2338 pos = class_2338.method_49638(ray.start().method_1021(1 - t).method_1019(ray.end().method_1021(t)));
            if (blocks.contains(pos)) return new class_3965(class_239.class_240.field_1332, pos);
        }
        return new class_3965(class_239.class_240.field_1333, null);
    }
}
