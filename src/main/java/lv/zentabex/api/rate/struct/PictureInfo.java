/*
 * Wraps a vote count and one Picture parsed from a JSON object tagged 359. init checks the tag
 * unless noCheck is set, reads newVotes and hands the nested picture object to the Picture
 * constructor. toJSON reverses this, delegating the picture to Picture.toJSON.
 */
package lv.zentabex.api.rate.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <PRE>
 * FIELDS
 * newVotes: Integer; 
 * picture: Rate.Picture; 
 <PRE>
 */
public class PictureInfo extends ApiStruct
{
    public Integer newVotes; 
    public Picture picture; 

    public boolean noCheck = false;

    public PictureInfo() 
    { 
        _T = 359;
        _CL = "Rate__PictureInfo";
    }

    public PictureInfo(JSONObject jObj, boolean noCheck) throws Exception
    { 
        _T = 359;
        _CL = "Rate__PictureInfo";
        this.noCheck = noCheck;
        init(jObj); 
    }

    public PictureInfo(JSONObject jObj) throws Exception
    { 
        _T = 359;
        _CL = "Rate__PictureInfo";
        init(jObj); 
    }

    public static PictureInfo cast(JSONObject jObj) throws Exception 
    { 
        if (jObj != null && jObj.has("_t"))
        {
            if (jObj.optInt("_t") == 359)
            {
                return new PictureInfo(jObj);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    public void init(JSONObject jObj) throws Exception
    {
        if (jObj == null) return;

        if (!noCheck && jObj.has("_t"))
        {
            if (jObj.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // An absent or null newVotes becomes 0, never null.
        this.newVotes = jObj.optInt("newVotes");

        if (jObj.has("picture") && !jObj.isNull("picture"))
        {
            // Uses the constructor rather than Picture.cast. A nested picture without "_t" is
            // therefore accepted, while one tagged anything other than 341 makes this init throw.
            this.picture = new Picture(jObj.optJSONObject("picture"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jObj = super.toJSON();

        jObj.put("_t", _T);

        jObj.put("newVotes", this.newVotes);
        // A null picture is put as null, which drops the key from the output.
        if (this.picture == null)
        {
            jObj.put("picture", this.picture);
        }
        else
        {
            jObj.put("picture", this.picture.toJSON());
        }

        return jObj;
    }
}
