/*
 * The kinds of terminal a block can be designated as, each with a display label and a flag for
 * whether that kind is implemented.
 */
package net.prisario.seconddawnrp.terminal;

public enum TerminalDesignatorType {
    BRIDGE("Bridge Console", true),
    CARGO("Cargo Terminal", false);

    private final String displayName;
    private final boolean implemented;

    TerminalDesignatorType(String displayName, boolean implemented) {
        this.displayName = displayName;
        this.implemented = implemented;
    }

    public String getDisplayName() { return displayName; }
    public boolean isImplemented() { return implemented; }
}
