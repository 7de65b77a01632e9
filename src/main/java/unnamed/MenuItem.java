package unnamed;

/**
 * A menu line; selecting it shows the screen it creates.
 */
public abstract class MenuItem {

    final String text;

    // True for the item the menu starts on
    final boolean selected;

    public MenuItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public abstract Screen createScreen();
}
