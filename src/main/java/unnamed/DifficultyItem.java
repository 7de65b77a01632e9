/*
 * A menu entry that builds Level1 with its own Difficulty and returns a TextScreen of that level's
 * briefing. Either soft key there returns that same level.
 */
package unnamed;

/**
 * Starts the first level at its difficulty, behind the level's briefing.
 */
public final class DifficultyItem extends MenuItem {

    private final Menu menu;

    final Difficulty difficulty;

    public DifficultyItem(Menu menu, String text, boolean selected, Difficulty difficulty) {
        super(text, selected);
        this.menu = menu;
        this.difficulty = difficulty;
    }

    public final Screen createScreen() {
        final Level level = new Level1(menu.canvas, difficulty);
        TextScreen briefingScreen = new TextScreen(menu.canvas) {
            public final Screen createNextScreen(int leftSoftkey, int rightSoftkey) {
                return level;
            }
        };
        // brief fills the lines and calls init, so the centring counts the briefing's lines.
        level.brief(briefingScreen);
        return briefingScreen;
    }
}
