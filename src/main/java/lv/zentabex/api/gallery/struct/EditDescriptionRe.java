/*
 * Carries a single text string between org.json and a field, tagged 157. init checks "_t" unless
 * noCheck is set, then copies text. cast returns an instance only for JSON whose "_t" is 157, and
 * toJSON writes "_t" and text.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public  class EditDescriptionRe
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  String text;    //image description

    //constructors
    public  EditDescriptionRe()
    {
        super();
        this._T = 157;
        this._CL = "Gallery__EditDescriptionRe";
    }
    public  EditDescriptionRe( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this._T = 157;
        this._CL = "Gallery__EditDescriptionRe";

        this.noCheck = noCheck;
        init( json );
    }
    public  EditDescriptionRe( JSONObject json )
        throws Exception
    {
        super();
        this._T = 157;
        this._CL = "Gallery__EditDescriptionRe";

        init( json );
    }


    // Static casts
    public  static  EditDescriptionRe  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 157 ) {
                    return new EditDescriptionRe( json );
                }else   return null;
            }
        }
        return null;
    }


    // JSON parser
    public void init( JSONObject json )
        throws Exception
    {
        if ( json == null )
            return;

        if ( !noCheck )
        {
            if (json.has("_t") && (json.optInt("_t") != this._T)) {
                // The message names this class's own tag, not the one found in the JSON.
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // The guard leaves text null for a missing key or JSON null; otherwise optString turns a
        // non-string such as 5 into "5".
        if ( json.has( "text" ) && !json.isNull( "text" ) )             //image description
            this.text = json.optString( "text", null );

    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        // A null text is dropped from the output because put with null removes the key.
        json.put( "text", this.text );             //image description


        return json;
    }

}
