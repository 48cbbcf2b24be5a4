package lv.zentabex.api.support;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <table style="width:100%;"><tr><td style="padding:0px 0px 0px 0px; text-align:left">Returns:</td>
 * <td style="padding:0px 0px 0px 0px; text-align:right"><a href="lv/zentabex/api/base/struct/Status.html">Status</a></td></tr>
 * <tr><td style="padding:0px 0px 0px 0px; text-align:left">Code type:</td><td style="padding:0px 0px 0px 0px; text-align:right">1213</td></tr></table>
 * <h4>Class parameters (4)</h4><table border="1">
 * <tr><th style="width:150px;">Code</th><th style="width:100px;">Type</th><th style="width:100px;">Default value</th><th style="width:100px;">API APP</th><th style="">Description</th></tr>
 * <tr><td>_t</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Code type of class.</td></tr>
 * <tr><td>id</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Id of the object you are trying to report.
 * </td></tr>
 * <tr><td>report</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Note by reporting user.
 * </td></tr>
 * <tr><td>type</td><td style="color:grey">int</td><td>-</td><td style="color:green; text-align: center;">Required</td><td style="font-weight: bold;">Object type.
 * </td></tr>
 * <tr><td>url</td><td style="color:grey">String</td><td>-</td><td style="color:green; text-align: center;">Optional</td><td style="font-weight: bold;">Url to the object.</td></tr>
 * </table>
 * @see ApiMethod
 */
public class PoliceReport extends ApiMethod<Status> {

    /**
     * Default constructor
     */
    public PoliceReport() {
        // Code 1213 and the name Support__PoliceReport identify this method in toJSON.
        super();
        this._T = 1213;
        this._CL = "Support__PoliceReport";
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
     * Id of the object you are trying to report.
     */
    public Integer id;

    /**
     * Note by reporting user.
     */
    public String report;

    /**
     * Object type.
     */
    public Integer type;

    /**
     * Url to the object. Default: <i>null</i>.
     */
    @Nullable
    public String url;


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The fields go out as given, with no range or presence check here. A null field is
        // dropped from the JSON rather than sent as null.
        json.put("id", this.id);
        json.put("report", this.report);
        json.put("type", this.type);
        // url is null unless set, so by default the key is absent.
        json.put("url", this.url);

        return json;
    }
}
