/*
 * One designated block as Gson reads it from designations.json, filling the private fields by
 * name; shipId is package-visible so the registry can change it.
 */
package net.prisario.seconddawnrp.terminal;

import net.minecraft.class_2338;

public class TerminalDesignatorEntry {

    private String worldKey;
    private int x, y, z;
    private TerminalDesignatorType type;
    String shipId;

    public String getWorldKey() { return worldKey; }
    public class_2338 getPos() { return new class_2338(x, y, z); }
    public TerminalDesignatorType getType() { return type; }
    public String getShipId() { return shipId; }
    public boolean isShipBound() { return shipId != null && !shipId.isBlank(); }
}
