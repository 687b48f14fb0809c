package sen.clears_word.command.util;

public class ClearSwordText {
    /**
     * Minecraft colour codes of the rainbow, in order: red, gold, yellow, green, aqua, blue and
     * light purple.
     */
    public static final ClearSwordText rainbow = new ClearSwordText("c6eab9d");

    private final String colours;

    private ClearSwordText(String colours) {
        this.colours = colours;
    }

    /**
     * Puts a colour code before each character, stepping through the colours and starting again.
     */
    public String formatting(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append('\u00a7').append(colours.charAt(i % colours.length())).append(text.charAt(i));
        }
        return builder.toString();
    }
}
