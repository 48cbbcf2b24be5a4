/*
 * Maps a picture record with type code 2187 between a JSONObject and the fields id, image and
 * type; cast returns an instance only for that _t, and init rejects a mismatched _t unless noCheck
 * is set.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Pic extends ApiStruct {
public Pic() {
_T = 2187;
_CL = "Base__Pic";
}
public Pic(JSONObject json, boolean noCheck) throws Exception {
_T = 2187;
_CL = "Base__Pic";
this.noCheck = noCheck;
init(json);
}
public Pic(JSONObject json) throws Exception {
_T = 2187;
_CL = "Base__Pic";
init(json);
}
public static Pic cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 2187:
return new Pic(json);
default: return null;
}
}
}
return null;
}
public void init(JSONObject json) throws Exception {
if(json==null){
return;
}
if(!noCheck && json.has("_t") && json.optInt("_t")!=_T){ 
throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
}
// A missing id or type reads as 0 through optInt, not as null.
id = json.optInt("id");
if(json.has("image") && !json.isNull("image")){
image = Image.cast(json.optJSONObject("image"));
}
type = json.optInt("type");
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("id", id);
// A null image is passed to put, which drops the key rather than writing JSON null.
if(this.image==null){
json.put("image", this.image);
} else {
json.put("image", this.image.toJSON());
}
json.put("type", type);
return json;
}
public boolean noCheck = false;
public Integer id;
public Image image;
public Integer type;
}
