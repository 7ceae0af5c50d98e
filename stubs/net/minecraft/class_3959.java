// Stand-in for Minecraft's RaycastContext.
package net.minecraft;

/**
 * Shape, fluid, entity unused.
 */
public record class_3959(class_243 start, class_243 end, Object shape, Object fluid, Object entity) {
    public enum class_3960 { field_17559 }
    public enum class_242 { field_1348 }
}
