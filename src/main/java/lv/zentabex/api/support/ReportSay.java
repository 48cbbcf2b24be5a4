package lv.zentabex.api.support;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <table style="width:100%;"><tr><td style="padding:0px 0px 0px 0px; text-align:left">Returns:</td>
 * <td style="padding:0px 0px 0px 0px; text-align:right"><a href="lv/zentabex/api/base/struct/Status.html">Status</a></td></tr>
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">3766</td></tr></table>
 * <h4>Class parameters (3)</h4><table border="1">
 * <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">API APP</th><th style="">Description</th></tr>
 * <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Code type of class.</td></tr>
 * <tr><td>pid</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Post id.
 * </td></tr>
 * <tr><td>reason</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Report reason.</td></tr>
 * </table>
 * @see ApiMethod
 */
public class ReportSay extends ApiMethod<Status> {

    /**
     * Default constructor
     */
    public ReportSay() {
        // Code 3766 and the name Support__ReportSay identify this method in toJSON.
        super();
        this._T = 3766;
        this._CL = "Support__ReportSay";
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
     * Post id.
     */
    public Integer pid;

    /**
     * Report reason.
     */
    public String reason;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // Neither field is checked here. A null pid or reason drops its key instead of being sent
        // as JSON null.
        json.put("pid", this.pid);
        json.put("reason", this.reason);

        return json;
    }
}
