/*
 * Drives the game through its menus with simulated key presses and checks which screen shows and
 * what it lists. It relies on the inherited screen, press, send and firstLine helpers. Each test
 * expects the game to start at the main menu with its first item selected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public final class MenuTest extends GameTest {

    /**
     * Checks the item texts in order and their count, and that the first item is selected, as on a
     * freshly opened menu.
     */
    static void assertItems(Menu menu, String[] texts) {
        assertEquals(texts.length, menu.items.size());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((MenuItem) menu.items.elementAt(i)).text);
        }
        assertEquals(0, menu.selected);
    }

    @Test
    public void startsAtTheMainMenu() {
        Menu menu = (Menu) screen();
        assertTrue(menu instanceof MainMenu);
        assertNotNull(menu.logo);
        assertItems(menu, new String[]{"New Game", "Controls", "About", "Quit"});
    }

    @Test
    public void controlsAndAboutShowTheirLinesAndLeadBack() {
        press(DOWN);
        press(SELECT);
        assertEquals("Game Controls", firstLine());
        assertEquals("1, 3     - Fire", ((TextScreen) screen()).lines.elementAt(3));
        press(Screen.RIGHT_SOFTKEY);
        assertTrue(screen() instanceof MainMenu);

        press(DOWN);
        press(DOWN);
        // Two downs land on About only if the main menu came back with New Game selected; here the
        // left softkey opens the selected item.
        press(Screen.LEFT_SOFTKEY);
        assertEquals("1st operation: Condition Zero", firstLine());
        press(Screen.LEFT_SOFTKEY);
        assertTrue(screen() instanceof MainMenu);
    }

    @Test
    public void quitEndsTheGame() throws InterruptedException {
        // Up from the first item wraps round to Quit.
        press(UP);
        send(SELECT);
        // The game's display stops with it; the emulator goes back to its launcher.
        for (int i = 0; i < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); i++) {
            Thread.sleep(50);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void newGameOpensTheDifficultyMenu() {
        press(SELECT);
        assertTrue(screen() instanceof DifficultyMenu);
        assertItems((Menu) screen(), new String[]{"Basic", "Medium", "Hard", "Main Menu"});
        // Up from Basic wraps to the last item, Main Menu.
        press(UP);
        press(SELECT);
        assertTrue(screen() instanceof MainMenu);
    }
}
