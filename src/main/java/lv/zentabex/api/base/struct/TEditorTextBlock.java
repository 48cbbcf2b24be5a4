/*
 * Maps an editor text block to and from JSON under type code 1613, on top of the fields handled by
 * TEditorBlock. Each JSON constructor first runs the parent's init on the same object. It then
 * restores this type's code and name and reads text through this class's init. toJSON extends the
 * parent's JSON with _t and text.
 */
package lv.zentabex.api.base.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class TEditorTextBlock extends TEditorBlock {
    public boolean noCheck = false;

    //----------------- fields -------------------
    public String text;

    //--------------------------------------------

    public TEditorTextBlock() {
        this._T = 1613;
        this._CL = "Base__TEditorTextBlock";
    }

    /**
     * Returns null when obj is null or has no _t, and also when _t is not 1613. For example,
     * {"_t":1613,"text":"hi"} gives a block with text "hi".
     */
    public static TEditorTextBlock cast(JSONObject obj) throws Exception {
        TEditorTextBlock t = null;
        if (obj != null && obj.has("_t")) {
            if (obj.optInt("_t") != 1613) {
                return null;
            }
            t = new TEditorTextBlock(obj);
        }
        return t;
    }

    public TEditorTextBlock(JSONObject obj, boolean nocheck) throws Exception {
        // super.noCheck is the parent's own flag, which the noCheck declared here hides. It is
        // switched on before the parent's init runs on this object.
        super.noCheck = true;
        super.init(obj);
        _T = 1613;
        _CL = "Base__TEditorTextBlock";
        noCheck = nocheck;
        this.init(obj);
    }

    public TEditorTextBlock(JSONObject obj) throws Exception {
        super.noCheck = true;
        super.init(obj);
        _T = 1613;
        _CL = "Base__TEditorTextBlock";
        this.init(obj);
    }

    // API Struct functions
    @Override
    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // An absent or JSON-null text leaves the current value untouched rather than clearing it.
        if (obj.has("text") && !obj.isNull("text")) this.text = obj.optString("text", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // org.json removes the key when the value put is null, so a null text produces no "text"
        // entry.
        obj.put("text", this.text);
        return obj;
    }

}
