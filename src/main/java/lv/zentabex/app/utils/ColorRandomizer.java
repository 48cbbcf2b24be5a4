package lv.zentabex.app.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands out distinct colours in a random order, e.g. one per poll answer or chart slice. Each
 * instance shuffles the palette anew; after all of it has been used, the colours repeat in the
 * same order.
 */
public class ColorRandomizer {
    private static final int[] PALETTE = {
            0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA,
            0xFF00ACC1, 0xFFFDD835, 0xFF6D4C41, 0xFFD81B60, 0xFF3949AB,
            0xFF7CB342, 0xFF546E7A
    };

    private final List<Integer> colors = new ArrayList<>();
    private int next = 0;

    public ColorRandomizer() {
        for (int color : PALETTE) {
            colors.add(color);
        }
        Collections.shuffle(colors);
    }

    public int getColor() {
        int color = colors.get(next);
        next = (next + 1) % colors.size();
        return color;
    }
}
