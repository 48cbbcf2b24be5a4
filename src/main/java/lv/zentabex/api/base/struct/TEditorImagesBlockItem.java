/*
 * One entry of an images block, type code 2554, with id, h and w plus the embed, large, type and
 * video strings. TEditorImagesBlock builds it with noCheck false, so a mismatched _t inside an
 * items array throws.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TEditorImagesBlockItem extends ApiStruct {
public TEditorImagesBlockItem() {
_T = 2554;
_CL = "Base__TEditorImagesBlockItem";
}
public TEditorImagesBlockItem(JSONObject json, boolean noCheck) throws Exception {
_T = 2554;
_CL = "Base__TEditorImagesBlockItem";
this.noCheck = noCheck;
init(json);
}
public TEditorImagesBlockItem(JSONObject json) throws Exception {
_T = 2554;
_CL = "Base__TEditorImagesBlockItem";
init(json);
}
public static TEditorImagesBlockItem cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 2554:
return new TEditorImagesBlockItem(json);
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
if(json.has("embed") && !json.isNull("embed")){
embed = json.optString("embed", null);
}
// h, id and w read as 0 when missing or not numeric, while the four strings stay null.
h = json.optInt("h");
id = json.optInt("id");
if(json.has("large") && !json.isNull("large")){
large = json.optString("large", null);
}
if(json.has("type") && !json.isNull("type")){
type = json.optString("type", null);
}
if(json.has("video") && !json.isNull("video")){
video = json.optString("video", null);
}
w = json.optInt("w");
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
// Null strings are dropped from the output, but h, id and w are always written, so an item parsed
// from an empty object comes back with zeros for them.
json.put("embed", embed);
json.put("h", h);
json.put("id", id);
json.put("large", large);
json.put("type", type);
json.put("video", video);
json.put("w", w);
return json;
}
public boolean noCheck = false;
public String embed ;
public Integer h ;
public Integer id ;
public String large ;
public String type ;
public String video ;
public Integer w ;
}
