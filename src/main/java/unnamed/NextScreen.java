package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * After a finished level: the next level's briefing, and a soft key starts that level. After the
 * last level, the missions are complete and a soft key leads to the main menu.
 */
public final class NextScreen extends TextScreen {

    // null after the last level
    private final Level nextLevel;

    public NextScreen(Canvas canvas, Level level) {
        super(canvas);
        nextLevel = level.nextLevel();
        if (nextLevel != null) {
            nextLevel.brief(this);
        } else {
            lines.addElement("ALL MISSIONS COMPLETE");
            init();
        }
    }

    public final Screen createNextScreen(int leftSoftkey, int rightSoftkey) {
        if (nextLevel == null) {
            return super.createNextScreen(leftSoftkey, rightSoftkey);
        }
        return nextLevel;
    }
}
