/*
 * Base of the editor content blocks, type code 1609, holding only a type string. cast first
 * matches its own code, then hands 1611, 1612, 2555 and 1613 to the matching subclass constructor,
 * and returns null for any other code.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class TEditorBlock extends ApiStruct {
public TEditorBlock() {
_T = 1609;
_CL = "Base__TEditorBlock";
}
public TEditorBlock(JSONObject json, boolean noCheck) throws Exception {
_T = 1609;
_CL = "Base__TEditorBlock";
this.noCheck = noCheck;
init(json);
}
public TEditorBlock(JSONObject json) throws Exception {
_T = 1609;
_CL = "Base__TEditorBlock";
init(json);
}
public static TEditorBlock cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 1609:
return new TEditorBlock(json);
default: break;
}
//else check for children
switch(potentialType){
case 1611:
return new TEditorGalleryItemBlock(json);
case 1612:
return new TEditorImageBlock(json);
case 2555:
return new TEditorImagesBlock(json);
case 1613:
return new TEditorTextBlock(json);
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
// type stays null when the key is missing or JSON null.
if(json.has("type") && !json.isNull("type")){
type = json.optString("type", null);
}
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("type", type);
return json;
}
public boolean noCheck = false;
public String type ;
}
