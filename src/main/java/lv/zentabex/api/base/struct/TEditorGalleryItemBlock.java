/*
 * Editor block, type code 1611, that wraps a gallery Item and an html string on top of the base
 * type field.
 */
package lv.zentabex.api.base.struct;

import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class TEditorGalleryItemBlock extends TEditorBlock {
public TEditorGalleryItemBlock() {
_T = 1611;
_CL = "Base__TEditorGalleryItemBlock";
}
public TEditorGalleryItemBlock(JSONObject json, boolean noCheck) throws Exception {
// The base init runs first with the base check off, because _T is still 1609 from the base
// constructor and would reject this _t; it fills type. Once _T is 1611, the overriding init checks
// against that code and reads html and item.
super.noCheck = true; super.init(json);
_T = 1611;
_CL = "Base__TEditorGalleryItemBlock";
this.noCheck = noCheck;
init(json);
}
public TEditorGalleryItemBlock(JSONObject json) throws Exception {
super.noCheck = true; super.init(json);
_T = 1611;
_CL = "Base__TEditorGalleryItemBlock";
init(json);
}
public static TEditorGalleryItemBlock cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 1611:
return new TEditorGalleryItemBlock(json);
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
if(json.has("html") && !json.isNull("html")){
html = json.optString("html", null);
}
if(json.has("item") && !json.isNull("item")){
item = new Item(json.optJSONObject("item"));
}
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
json.put("html", html);
if(this.item==null){
json.put("item", this.item);
} else {
json.put("item", this.item.toJSON());
}
return json;
}
/**
 * This field shadows the base noCheck, which is why the constructors set super.noCheck on its own.
 */
public boolean noCheck = false;
public String html ;
public Item item ;
}
