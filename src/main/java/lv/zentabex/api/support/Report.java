package lv.zentabex.api.support;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <table style="width:100%;"><tr><td style="padding:0px 0px 0px 0px; text-align:left">Returns:</td>
 * <td style="padding:0px 0px 0px 0px; text-align:right"><a href="lv/zentabex/api/base/struct/Status.html">Status</a></td></tr>
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">1586</td></tr></table>
 * <h4>Class parameters (3)</h4><table border="1">
 * <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">API APP</th><th style="">Description</th></tr>
 * <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Code type of class.</td></tr>
 * <tr><td>attach</td><td style="color:grey"><i>array</i> of int</td><td></td><td style="color:green; text-align: center;">Optional</td><td style="font-weight: bold;">Attachment image ids.
 * </td></tr>
 * <tr><td>text</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Report content.</td></tr>
 * </table>
 * @see ApiMethod
 */
public class Report extends ApiMethod<Status> {

    /**
     * Default constructor
     */
    public Report() {
        // Code 1586 and the name Support__Report identify this method in toJSON.
        super();
        this._T = 1586;
        this._CL = "Support__Report";
    }

    /**
     * Parsing response JSONObject to final object
     *
     * @param json JSONObject to parse
     *
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        // Any exception from building Status propagates out of _re, since nothing here catches it.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // This replaces any listener set before.
        this.successListener = listener;
    }

    /**
     * Attachment image ids. Default: <i>new ArrayList<Integer>()</i>.
     */
    @Nullable
    public List<Integer> attach = new ArrayList<Integer>();

    /**
     * Report content.
     */
    public String text;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // attach is always written. An empty list gives an empty array, and ids keep their list
        // order.
        JSONArray allAttach = new JSONArray();
        if (attach != null) {
            for(Integer value : attach){
                allAttach.put(value);
            }
        }
        json.put("attach", allAttach);
        // A null text removes the key instead of sending JSON null.
        json.put("text", this.text);

        return json;
    }
}
