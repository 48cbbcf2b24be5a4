/*
 * Builds a settings request from public fields that the caller fills in. toJSON copies each field
 * into the output under its own key, next to the type number 5594. _re ignores whatever reply
 * comes back.
 */
package lv.zentabex.api.d.civ;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {

	public SetSettings() {
	    _T = 5594;
	    _CL = "D\\Civ__SetSettings";
    }
	
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
					// Every field is written, but JSONObject.put with a null value removes the
					// key, so an unset field such as a null tmpId is absent from the output rather
					// than sent as JSON null.
					jo.put("age_from", age_from);
					jo.put("age_to", age_to);
					jo.put("frfr", frfr);
					jo.put("fromGallery", fromGallery);
					jo.put("hidden", hidden);
					jo.put("sex", sex);
					jo.put("tmpId", tmpId);
		
		return jo;
	}

	public Integer age_from;
	    	    
	public Integer age_to;
	    	    
	public Boolean frfr;
	    	    
			    @Nullable
	public Integer fromGallery;
	    	    
	public Boolean hidden;
	    	    
	public Integer sex;
	    	    
			    @Nullable
	public Integer tmpId;
	    	    
				/**
				 * re is set to null whatever jo holds, so no parsed result is kept from this call.
				 */
				@Override public void _re(JSONObject jo) throws Exception { re = null; }
		
	@Override
	public void setOnSuccessListener(final OnSuccessListener<ApiStruct> cb) {
		successListener = cb;
	}

}
