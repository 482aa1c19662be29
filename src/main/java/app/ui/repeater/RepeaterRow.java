package app.ui.repeater;

import android.graphics.Color;

import app.ui.repetition.RepetitionBlock;

import java.util.HashMap;
import java.util.Map;

/** A repeater row's own attributes, by key (KEY_BLOCK_COLORS: its colour in each block). */
public class RepeaterRow {
    public static final String KEY_BLOCK_COLORS = "blockColors";
    public HashMap<Object, Object> attributes;

    public Object getAttribute(Object key) {
        return attributes == null ? null : attributes.get(key);
    }

    public void setAttribute(Object key, Object value) {
        if (attributes == null) attributes = new HashMap<>();
        attributes.put(key, value);
    }

    // Transparent where the row has no colour of its own in that block.
    public int getBlockColor(RepetitionBlock block) {
        Map<?, ?> colors = (Map<?, ?>) getAttribute(KEY_BLOCK_COLORS);
        Object color = colors == null ? null : colors.get(block);
        return color == null ? Color.TRANSPARENT : (Integer) color;
    }
}
