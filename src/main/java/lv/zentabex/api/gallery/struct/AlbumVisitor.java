/*
 * Pairs an integer ts with an optional User, moving both between org.json and fields. Constructors
 * set tag 1380 before init so the "_t" comparison has a value. cast returns null unless "_t" is
 * present and equals 1380, and toJSON writes "_t", ts and user back.
 */
package lv.zentabex.api.gallery.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public  class AlbumVisitor
    extends         ApiStruct
{
    //public field
    public  boolean noCheck = false;

    //entity fields
    public  Integer ts;
    public  User user;

    //constructors
    public  AlbumVisitor()
    {
        super();
        this._T = 1380;
        this._CL = "Gallery__AlbumVisitor";
    }
    public  AlbumVisitor( JSONObject json, boolean noCheck )
            throws Exception
    {
        super();
        this._T = 1380;
        this._CL = "Gallery__AlbumVisitor";

        // Set before init because init reads noCheck.
        this.noCheck = noCheck;
        init( json );
    }
    public  AlbumVisitor( JSONObject json )
        throws Exception
    {
        super();
        this._T = 1380;
        this._CL = "Gallery__AlbumVisitor";

        init( json );
    }


    // Static casts
    public  static  AlbumVisitor  cast( JSONObject json )
        throws Exception
    {
        if ( json != null )
        {
            if ( json.has( "_t" ) )
            {
                if ( json.optInt( "_t" ) == 1380 ) {
                    return new AlbumVisitor( json );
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
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
        }


        // A missing or non-numeric ts becomes 0, never null.
        this.ts = json.optInt("ts");

        if ( json.has( "user" ) && !json.isNull( "user") ) {
            // The user goes through User.cast rather than a constructor, so its result rests on
            // that method; a missing user or JSON null leaves the field untouched.
            this.user = User.cast(json.optJSONObject("user"));
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();
        json.put( "_t", this._T );

        json.put( "ts", this.ts );
        // put with null removes the key in org.json, so a null user leaves the output without
        // "user".
        if ( this.user == null )   json.put( "user", this.user );
        else                        json.put( "user", this.user.toJSON() );


        return json;
    }

}
