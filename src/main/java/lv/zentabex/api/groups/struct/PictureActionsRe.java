/*
 * Carries the outcome of a group picture action, tagged 1620: ok, an optional error text and
 * number, an image flag and image, and a list of picture parameter strings. init checks the tag
 * and reads each field. Unlike the integer fields elsewhere in this package, errorNr keeps null
 * when absent. toJSON writes all fields back, leaving out those that are null.
 */
package lv.zentabex.api.groups.struct;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PictureActionsRe extends ApiStruct {
	public boolean noCheck = false;

	@Nullable
	public String error;
	@Nullable
	public Integer errorNr;
	@Nullable
	public Boolean hasimage;
	@Nullable
	public Image img;
	public Boolean ok;
	/**
	 * Starts as an empty list, so it is only null if a caller assigns null; init appends to it.
	 */
	@Nullable
	public List<String> picPar = new ArrayList<>();

	public PictureActionsRe() {
		super();
		_T = 1620;
		_CL = "Groups__PictureActionsRe";
	}

	public PictureActionsRe(JSONObject object,boolean noCheck0) throws Exception{
		super();
		_T = 1620;
		_CL = "Groups__PictureActionsRe";
		noCheck = noCheck0;
		init(object);
	}

	public PictureActionsRe(JSONObject object) throws Exception{
		super();
		_T = 1620;
		_CL = "Groups__PictureActionsRe";
		init(object);
	}

	public static PictureActionsRe cast(JSONObject object) throws Exception{
		PictureActionsRe ret = null;
		if(object!=null && object.has("_t")){
			if(object.optInt("_t")==1620){
				ret = new PictureActionsRe(object);
			}
		}
		return ret;
	}

	public void init(JSONObject object) throws Exception{
		if(object==null)return;
		if(!noCheck && object.has("_t")){
			if(object.optInt("_t")!=_T){
				throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
			}
		}
		if (object.has("error") && !object.isNull("error"))error = object.optString("error",null);
		// Checked with isNull first, so a missing errorNr stays null rather than 0, which keeps
		// "no error code" distinct from a code of 0.
		errorNr = object.isNull("errorNr") ? null : object.optInt("errorNr");
		hasimage = object.isNull("hasimage") ? null : object.optBoolean("hasimage");
		// img is left null when absent and otherwise set to the result of Image.cast.
		if (object.has("img") && !object.isNull("img"))img = Image.cast(object.optJSONObject("img"));
		// Declared without @Nullable, yet it is still null when "ok" is absent.
		ok = object.isNull("ok") ? null : object.optBoolean("ok");
		if (object.has("picPar") && !object.isNull("picPar")){
			JSONArray array = object.optJSONArray("picPar");
			for (int i=0;i<array.length();i++){
				// Elements that are missing or JSON null become null entries; other values are
				// added as their string form, so [1,"a"] gives "1" and "a".
				picPar.add(array.optString(i,null));
			}
		}
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json_obj = super.toJSON();
		json_obj.put("_t",_T);
		json_obj.put("error",error);
		json_obj.put("errorNr",errorNr);
		json_obj.put("hasimage",hasimage);
		// Both branches keep the output consistent: a null image drops the key, and a present one
		// nests its own JSON.
		if(img==null){
			json_obj.put("img",img);
		}else{
			json_obj.put("img",img.toJSON());
		}
		json_obj.put("ok",ok);
		JSONArray picPar_json = new JSONArray();
		// Null entries are added to the array as they are; the list is always written, even when
		// empty.
		for (String str: picPar){
			picPar_json.put(str);
		}
		json_obj.put("picPar",picPar_json);
		return json_obj;
	}

}
