/*
 * Holds the reply to a picture upload, type code 2188: an ok flag, an error text and code, and the
 * resulting Pic and gallery Item. init fills each field from its key and builds the nested Pic and
 * Item through their constructors. toJSON writes the fields back and serialises each nested object
 * with its own toJSON. cast returns an instance only for a matching _t.
 */
package lv.zentabex.api.base.struct;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.gallery.struct.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class PicUploadRe extends ApiStruct {
/**
 * The error codes are grouped by hundreds: 1xx for general upload and album failures, 2xx for
 * picture files, 3xx for video and 4xx for encoding, as the names show.
 */
public static final int ERRORNR_AUTH = 100 ;
public static final int ERRORNR_CLOSED = 101 ;
public static final int ERRORNR_ALBUM_PERMISSIONS = 102 ;
public static final int ERRORNR_NO_ALBUM = 103 ;
public static final int ERRORNR_NO_ITEM = 104 ;
public static final int ERRORNR_NO_TYPE = 105 ;
public static final int ERRORNR_NO_URL_RESPONSE = 106 ;
public static final int ERRORNR_CANNOT_MOVE_ITEM = 107 ;
public static final int ERRORNR_GIF_UPLOAD_ERROR = 108 ;
public static final int ERRORNR_PIC_NO_ACCESS = 201 ;
public static final int ERRORNR_PIC_NO_FILE = 202 ;
public static final int ERRORNR_PIC_INVALID_FORMAT = 203 ;
public static final int ERRORNR_PIC_FILE_TO_SMALL = 204 ;
public static final int ERRORNR_PIC_FILE_TO_BIG = 205 ;
public static final int ERRORNR_PIC_FILE_NOT_CREATED = 206 ;
public static final int ERRORNR_VIDEO_NO_ACCESS = 301 ;
public static final int ERRORNR_VIDEO_NO_UPLOADED_FILE = 302 ;
public static final int ERRORNR_VIDEO_NO_FILE_EXTENSION = 303 ;
public static final int ERRORNR_VIDEO_NO_LENGTH_OR_SIZE = 304 ;
public static final int ERRORNR_VIDEO_CANNOT_MOVE = 305 ;
public static final int ERRORNR_NO_ENCODE_ID = 401 ;
public static final int ERRORNR_NO_ENCODE_FILE = 402 ;
public static final int ERRORNR_NO_ENCODE_PERMISSIONS = 403 ;
/**
 * Source retention means the annotation only guides lint checks on errorNr values; nothing checks
 * them at runtime.
 */
@IntDef(value = {
  ERRORNR_AUTH  
, ERRORNR_CLOSED  
, ERRORNR_ALBUM_PERMISSIONS  
, ERRORNR_NO_ALBUM  
, ERRORNR_NO_ITEM  
, ERRORNR_NO_TYPE  
, ERRORNR_NO_URL_RESPONSE  
, ERRORNR_CANNOT_MOVE_ITEM  
, ERRORNR_GIF_UPLOAD_ERROR  
, ERRORNR_PIC_NO_ACCESS  
, ERRORNR_PIC_NO_FILE  
, ERRORNR_PIC_INVALID_FORMAT  
, ERRORNR_PIC_FILE_TO_SMALL  
, ERRORNR_PIC_FILE_TO_BIG  
, ERRORNR_PIC_FILE_NOT_CREATED  
, ERRORNR_VIDEO_NO_ACCESS  
, ERRORNR_VIDEO_NO_UPLOADED_FILE  
, ERRORNR_VIDEO_NO_FILE_EXTENSION  
, ERRORNR_VIDEO_NO_LENGTH_OR_SIZE  
, ERRORNR_VIDEO_CANNOT_MOVE  
, ERRORNR_NO_ENCODE_ID  
, ERRORNR_NO_ENCODE_FILE  
, ERRORNR_NO_ENCODE_PERMISSIONS  
})
@Retention(RetentionPolicy.SOURCE)
public @interface ErrorNr {}
public @Nullable String error ;
public @Nullable Integer errorNr ;
public @Nullable Item galleryItem ;
public Boolean ok ;
public @Nullable Pic picture ;

public PicUploadRe() {
_T = 2188;
_CL = "Base__PicUploadRe";
}
public PicUploadRe(JSONObject json, boolean noCheck) throws Exception {
_T = 2188;
_CL = "Base__PicUploadRe";
this.noCheck = noCheck;
init(json);
}
public PicUploadRe(JSONObject json) throws Exception {
_T = 2188;
_CL = "Base__PicUploadRe";
init(json);
}
public static PicUploadRe cast(JSONObject json) throws Exception {
if(json!=null){
if(json.has("_t")){
int potentialType = json.optInt("_t");
switch(potentialType){
case 2188:
return new PicUploadRe(json);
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
// error, galleryItem and picture are assigned only when present, so when a key is missing they
// keep whatever value the instance already had.
if(json.has("error") && !json.isNull("error")){
error = json.optString("error", null);
}
// errorNr stays null when absent, so a caller can tell a missing code from code 0.
errorNr = json.isNull("errorNr") ? null : json.optInt("errorNr");
if(json.has("galleryItem") && !json.isNull("galleryItem")){
galleryItem = new Item(json.optJSONObject("galleryItem"));
}
ok = json.isNull("ok") ? null : json.optBoolean("ok");
if(json.has("picture") && !json.isNull("picture")){
// Pic's constructor runs its own type check, so a nested picture whose _t is not 2187 throws from
// here.
picture = new Pic(json.optJSONObject("picture"));
}
}
public JSONObject toJSON() throws JSONException {
JSONObject json = super.toJSON();
json.put("_t", _T);
// Null fields are removed by put instead of being written as JSON null.
json.put("error", error);
json.put("errorNr", errorNr);
if(this.galleryItem==null){
json.put("galleryItem", this.galleryItem);
} else {
json.put("galleryItem", this.galleryItem.toJSON());
}
json.put("ok", ok);
if(this.picture==null){
json.put("picture", this.picture);
} else {
json.put("picture", this.picture.toJSON());
}
return json;
}
public boolean noCheck = false;
}
