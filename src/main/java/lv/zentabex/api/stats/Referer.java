package lv.zentabex.api.stats;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <table style="width:100%;"><tr><td style="padding:0px 0px 0px 0px; text-align:left">Returns:</td>
 * <td style="padding:0px 0px 0px 0px; text-align:right">Void</td></tr>
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">2205</td></tr></table>
 * <h4>Class parameters (2)</h4><table border="1">
 * <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">API APP</th><th style="">Description</th></tr>
 * <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Code type of class.</td></tr>
 * <tr><td>referer</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Referrer url.
 * </td></tr>
 * <tr><td>url</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Target url of visit.</td></tr>
 * </table>
 * @see ApiMethod
 */
public class Referer extends ApiMethod<ApiStruct> {

    /**
     * Default constructor
     */
    public Referer() {
        // Code 2205 and the name Stats__Referer are what toJSON and the base class carry to
        // identify this method.
        super();
        this._T = 2205;
        this._CL = "Stats__Referer";
    }

    /**
     * Parsing response JSONObject to final object; this method returns no object
     *
     * @param json JSONObject to parse
     *
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        // The response body is never read, so re is always null for this method, whatever comes
        // back.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        // This replaces any listener set before. It is typed to ApiStruct because no result struct
        // is parsed.
        this.successListener = listener;
    }

    /**
     * Referrer url.
     */
    public String referer;

    /**
     * Target url of visit.
     */
    public String url;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // A null referer or url removes its key instead of being sent as JSON null.
        json.put("_t", this._T);
        json.put("referer", this.referer);
        json.put("url", this.url);

        return json;
    }
}
