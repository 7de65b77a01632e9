/*
 * Shows a single bold, large "MISSION COMPLETE" line, then moves to a NextScreen built for the
 * stored level.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

public final class MissionCompleteScreen extends TextScreen {

    private Level level;

    public MissionCompleteScreen(Canvas canvas, Level level) {
        super(canvas);
        this.level = level;

        lines.addElement("MISSION COMPLETE");
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE); // FONT BOLD!
        init();
    }

    /**
     * Both softkey arguments are ignored; the result depends only on canvas and level.
     */
    public final Screen createNextScreen(int leftSoftkey, int rightSoftkey) {
        return new NextScreen(canvas, level);
    }
}
