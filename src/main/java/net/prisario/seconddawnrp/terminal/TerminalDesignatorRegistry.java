/*
 * Finds designated terminal blocks from designations.json by world key and position, either one at
 * a time or within a radius. setShipId edits the matched entry in place and rewrites the whole
 * list to the same file, which the next load reads back.
 */
package net.prisario.seconddawnrp.terminal;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2338;

public class TerminalDesignatorRegistry {

    private final Path file;
    private final List<TerminalDesignatorEntry> entries;

    public TerminalDesignatorRegistry(Path configDir) throws IOException {
        file = configDir.resolve("designations.json");
        entries = Files.exists(file) ? List.of(new Gson().fromJson(Files.readString(file), TerminalDesignatorEntry[].class)) : List.of();
    }

    public Optional<TerminalDesignatorEntry> get(String worldKey, class_2338 pos) {
        return entries.stream().filter(e -> worldKey.equals(e.getWorldKey()) && pos.equals(e.getPos())).findFirst();
    }

    public boolean setShipId(String worldKey, class_2338 pos, String shipId) {
        Optional<TerminalDesignatorEntry> entry = get(worldKey, pos);
        if (entry.isEmpty()) return false;
        entry.get().shipId = shipId;
        try {
            Files.writeString(file, new Gson().toJson(entries));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public List<TerminalDesignatorEntry> getNearby(String worldKey, class_2338 center, int radius) {
        // Squared distances avoid a square root: around 0 0 0 with radius 48, a block at 0 0 48
        // gives 2304, equal to 48*48, and is kept, while 0 0 49 gives 2401 and is left out.
        return entries.stream().filter(e -> worldKey.equals(e.getWorldKey()) && center.method_10262(e.getPos()) <= radius * radius).toList();
    }
}
