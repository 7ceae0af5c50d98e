/*
 * Drives the terminal commands through ExampleServer and checks what they print and return. Fresh
 * data files are written before each test, and every run starts a new mod instance that reads them
 * again, so one run sees another's changes only through those files.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.class_2168;
import org.junit.jupiter.api.*;

// Each job through the example server, aimed at a Cargo Terminal at 0 1 3.
class TerminalCommandsTest {
    /**
     * Shared by all runs; run resets it, so each result holds only that run's output.
     */
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeEach
    void writeData() throws IOException {
        Path dir = Files.createDirectories(Path.of("config", "seconddawnrp"));
        // Gson keeps key order in its maps, and shipIdsAreSuggested expects enterprise before
        // defiant.
        Files.writeString(dir.resolve("ships.json"), "{\"enterprise\":\"\",\"defiant\":\"\"}");
        // The overworld entry at 0 1 3 is the aimed block; the nether entry at the same
        // coordinates and the ones at z 48 and 49 test the world and distance filters.
        Files.writeString(dir.resolve("designations.json"), """
            [{"worldKey":"minecraft:the_nether","x":0,"y":1,"z":3,"type":"BRIDGE"},
             {"worldKey":"minecraft:overworld","x":0,"y":1,"z":3,"type":"CARGO","shipId":"defiant"},
             {"worldKey":"minecraft:overworld","x":0,"y":0,"z":48,"type":"BRIDGE"},
             {"worldKey":"minecraft:overworld","x":0,"y":0,"z":49,"type":"BRIDGE"}]""");
        System.setOut(new PrintStream(OUT, true));
    }

    // Starts the server with a block at 0 1 3; returns what the lines print.
    static String run(String lines) {
        OUT.reset();
        // From the stub eye at 0.5 1.62 0.5, looking along +z by default, the first block on that
        // line is 0 1 3.
        System.setIn(new ByteArrayInputStream(("block 0 1 3\n" + lines).getBytes()));
        ExampleServer.main(null);
        return OUT.toString();
    }

    @Test
    void bindshipIsSaved() {
        run("/terminal bindship enterprise");
        assertTrue(run("terminal info").contains("§fenterprise"));
    }

    @Test
    void unbindshipKeepsTheDesignation() {
        run("terminal unbindship");
        assertTrue(run("terminal info").contains("§f§8(none)"));
    }

    @Test
    void info() {
        assertEquals("§b── Terminal Info ──\n§7Type:    §fCargo Terminal\n§7Pos:     §f0, 1, 3\n§7World:   §fminecraft:overworld\n"
            + "§7Ship:    §fdefiant\n§7Active:  §f§cNo\n-> 1\n", run("terminal info"));
    }

    @Test
    void listLeavesOutOtherWorldsAndBeyond48Blocks() {
        // The nether entry and the z 49 one are dropped, so two remain and the list ends with the
        // 48m one.
        assertTrue(run("terminal list").endsWith("(48m)\n-> 2\n"));
    }

    @Test
    void setshipNeedsTheTool() {
        assertEquals("Hold a terminal designator.\n-> 1\n", run("terminal setship defiant"));
        // ExampleServer.player is the last line's player, and its hand stack is the one that
        // setship tagged.
        run("hold\nterminal setship defiant");
        assertEquals("defiant", ExampleServer.player.method_6047().method_7948().get("ShipId"));
    }

    @Test
    void clearship() {
        run("hold\nterminal setship defiant\nterminal clearship");
        assertNull(ExampleServer.player.method_6047().method_7948().get("ShipId"));
    }

    @Test
    void shipIdsAreSuggested() {
        assertEquals("[enterprise, defiant]\n", run("suggest terminal bindship"));
    }

    @Test
    void aimingAtNoBlockOrAnUndesignatedBlockFails() {
        // Looking up from the eye meets no block, and looking along +x meets 1 1 0, which has no
        // designation, so all four commands must print -> 0.
        String out = run("look 0 1 0\nterminal bindship x\nterminal info\nblock 1 1 0\nlook 1 0 0\nterminal unbindship\nterminal info");
        assertEquals(4, out.split("-> 0").length - 1, out);
    }

    @Test
    void noPlayerOrLevelBelow2() {
        run("");
        for (String command : "setship x,clearship,bindship x,unbindship,info,list".split(",")) {
            assertEquals(0, ExampleServer.dispatcher.execute("terminal " + command, new class_2168(null, 2)));
        }
        // Level 1 fails a node requirement, and the stub dispatcher then throws.
        assertThrows(RuntimeException.class, () -> ExampleServer.dispatcher.execute("terminal list", new class_2168(ExampleServer.player, 1)));
    }
}
