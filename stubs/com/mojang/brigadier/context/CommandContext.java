// Stand-in for Brigadier's command context.
package com.mojang.brigadier.context;

import java.util.HashMap;

public record CommandContext<S>(S getSource, HashMap<String, String> arguments) {}
