// Stand-in for Brigadier's suggestions builder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;

public class SuggestionsBuilder extends ArrayList<String> {
    public SuggestionsBuilder suggest(String text) { add(text); return this; }
    /**
     * Brigadier returns a CompletableFuture here.
     */
    public SuggestionsBuilder buildFuture() { return this; }
}
