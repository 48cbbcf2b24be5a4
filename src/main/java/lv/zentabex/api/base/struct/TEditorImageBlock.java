/*
 * Editor block, type code 1612, for a single image with a description and an id, parsed after the
 * base type field.
 */
package lv.zentabex.api.base.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class TEditorImageBlock extends TEditorBlock {
public TEditorImageBlock() {
_T = 1612;
_CL = "Base__TEditorImageBlock";
}
public TEditorImageBlock(JSONObject json, boolean noCheck) throws Exception {
// Turning off the base check lets TEditorBlock.init accept _t 1612 while _T is still 1609; it
// reads type, and then this class's init checks against 1612.
super.noCheck = true; super.init(json);
_T = 1612;
_CL = "Base__TEditorImageBlock";
this.noCheck = noCheck;
init(json);
}
public TEditorImageBlock(JSONObject json) throws Exception {
super.noCheck = true; super.init(json);
_T = 1612;
_CL = "Base__TEditorImageBlock";
init(json);
}
public static TEditorImageBlock cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 1612:
return new TEditorImageBlock(json);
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
if(json.has("description") && !json.isNull("description")){
description = json.optString("description", null);
}
// id reads as 0, not null, when the key is missing.
id = json.optInt("id");
if(json.has("img") && !json.isNull("img")){
// img remains null when the key is missing or JSON null.
img = Image.cast(json.optJSONObject("img"));
}
}
public JSONObject toJSON() throws JSONException {
// The base toJSON supplies type; the image fields are added after it.
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("description", description);
json.put("id", id);
if(this.img==null){
json.put("img", this.img);
} else {
json.put("img", this.img.toJSON());
}
return json;
}
public boolean noCheck = false;
public String description ;
public Integer id ;
public Image img ;
}
