/*
 * Describes one API call that sends a collage, made of a list of CollageBlock objects, a layout
 * number and an optional title, and parses the reply into a SaveCollageRe. toJSON serializes each
 * block with its own toJSON.
 */
package lv.zentabex.api.special.vasarasatminas;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.vasarasatminas.struct.CollageBlock;
import lv.zentabex.api.special.vasarasatminas.struct.SaveCollageRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveCollage extends ApiMethod<SaveCollageRe> {
    public List<CollageBlock> blocks = new ArrayList<>();


    public Integer layout;


    @Nullable
    public String title;

    public SaveCollage() {
        _T          = 3936;
        _CL = "Special\\Vasarasatminas__SaveCollage";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re =  new SaveCollageRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveCollageRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        val.put("_t",          _T);
        {
            JSONArray vals = new JSONArray();
            for (CollageBlock item : blocks) {
                vals.put(item.toJSON());
            }
            // Blocks keep list order in the array, and the key is always present, as [] when the
            // list is empty.
            val.put("blocks", vals);
        }
        val.put("layout", layout);
        // A null title or layout is dropped from the body, as org.json's put removes keys set to
        // null.
        val.put("title", title);
        return val;
    }
}
