/*
 * Pairs a text string with a title string under type code 3228; init fills them from a JSONObject,
 * toJSON writes them back, and cast builds an instance only for a matching "_t".
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HoroscopeDecade extends ApiStruct {
	public boolean noCheck = false;

	public HoroscopeDecade(){
		_T = 3228;
		_CL = "Today__HoroscopeDecade";
	}
	
	public HoroscopeDecade(JSONObject source, boolean noCheck) throws Exception{
		_T = 3228;
		_CL = "Today__HoroscopeDecade";
		this.noCheck = noCheck;
		init(source);
	}
	
	public HoroscopeDecade(JSONObject source) throws Exception{
		_T = 3228;
		_CL = "Today__HoroscopeDecade";
		init(source);
	}

	public static HoroscopeDecade cast(JSONObject source) throws Exception{
		if(source!=null && source.has("_t")){
			int tCode = source.optInt("_t");
			if(tCode == 3228){
				return new HoroscopeDecade(source);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	public void init(JSONObject source) throws Exception {
		if(source==null) return;
		// noCheck skips the tag test; without it, only a present and different "_t" throws.
		if(!noCheck && source.has("_t")){
			int rTypeCode = source.optInt("_t");
			if(rTypeCode != _T){
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		// Each string is only assigned when its key is present and not JSON null, so a missing key
		// leaves the field null.
		if(source.has("text") && !source.isNull("text")){
			this.text = source.optString("text", null);
		}
		if(source.has("title") && !source.isNull("title")){
			this.title = source.optString("title", null);
		}
	}

	public String text;
	public String title;

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject jsonObj = super.toJSON();
		jsonObj.put("_t", _T);
		// A null text or title removes that key from the output object.
		jsonObj.put("text", text);
		jsonObj.put("title", title);
		return jsonObj;
	}
}
