/*
 * Maps a JSON object tagged with type code 1258 to an optional movie and back, layered on Base,
 * which is initialised and serialised first.
 */
package lv.zentabex.api.pigsort.struct;

import lv.zentabex.api.kino.struct.Movie;

import org.json.JSONException;
import org.json.JSONObject;

public class Kino extends Base {
	public Movie movie;
	
	public boolean noCheck = false;

    public Kino() {
		_T = 1258;
        _CL = "Pigsort__Kino";
	}
   
	public Kino(JSONObject json, boolean noCheck) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1258;
        _CL = "Pigsort__Kino";
		this.noCheck = noCheck;
		init(json);
	}
	
	public Kino(JSONObject json) throws Exception {
     	super.noCheck = true;
        super.init(json);
       	_T = 1258;
        _CL = "Pigsort__Kino";
		init(json);
	}
	
    public static Kino cast(JSONObject json) throws Exception {
		Kino apiStruct = null;
		if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 1258) return null;
            apiStruct = new Kino(json);
        }
		return apiStruct;
	}
    
    @Override
    public void init(JSONObject json) throws Exception {
        if (json != null) {
        	// Throws only when the check is on and a tag is present but differs from 1258. A
        	// missing tag passes, and the no-check constructor can turn this test off.
        	if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
 				
			if (json.has("movie") && !json.isNull("movie"))
				movie = new	Movie(json.optJSONObject("movie"));
 		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		
		// Putting null drops the movie key from the output, since org.json removes keys set to
		// null.
		if (movie == null) json.put("movie", movie);
		else json.put("movie", movie.toJSON());
		
		return json;
	}
}
