/*
 * Pairs an integer id with an Image under type code 2392. init reads both after the "_t" check,
 * and toJSON writes them back, using the image's own toJSON.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONException;
import org.json.JSONObject;

public class Pattern extends ApiStruct {
	public boolean noCheck = false;

	public Pattern(){
		_T = 2392;
		_CL = "Today__Pattern";
	}
	
	public Pattern(JSONObject source, boolean noCheck) throws Exception{
		_T = 2392;
		_CL = "Today__Pattern";
		this.noCheck = noCheck;
		init(source);
	}
	
	public Pattern(JSONObject source) throws Exception{
		_T = 2392;
		_CL = "Today__Pattern";
		init(source);
	}

	public static Pattern cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 2392){
				return new Pattern(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// optInt makes a missing id 0, never null.
		this.id = source.optInt("id");
		if(source.has("image") && !source.isNull("image")){
			// The field holds exactly what Image.cast returns for the nested object.
			this.image = Image.cast(source.optJSONObject("image"));
		}
	}

	public Integer id;
	public Image image;

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		jsonObj.put("id", id);
		// Skips toJSON on a null image; the null put removes the key.
		if(image == null){
			jsonObj.put("image", image);
		}else{
			jsonObj.put("image", image.toJSON());
		}
		return jsonObj;
	}
}
