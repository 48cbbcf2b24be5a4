/*
 * Chooses which of five fields, id, image, online, spotlight_image and title, are selected,
 * keeping the choice in the inherited _fields. Each no-argument method calls its boolean form with
 * true. That form adds the name on true, removes it on false, and returns this so calls chain. The
 * constructor sets _T and _CL and registers the five names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class SpotlightAppSelect extends ApiSelect{

public SpotlightAppSelect id(){
return id(true);
}
public SpotlightAppSelect image(){
return image(true);
}
public SpotlightAppSelect online(){
return online(true);
}
public SpotlightAppSelect spotlight_image(){
return spotlight_image(true);
}
public SpotlightAppSelect title(){
return title(true);
}

public SpotlightAppSelect id(boolean value){
if (value){_fields.add("id"); return this;}_fields.remove("id");return this;
}
public SpotlightAppSelect image(boolean value){
if (value){_fields.add("image"); return this;}_fields.remove("image");return this;
}
public SpotlightAppSelect online(boolean value){
if (value){_fields.add("online"); return this;}_fields.remove("online");return this;
}
public SpotlightAppSelect spotlight_image(boolean value){
if (value){_fields.add("spotlight_image"); return this;}_fields.remove("spotlight_image");return this;
}
public SpotlightAppSelect title(boolean value){
if (value){_fields.add("title"); return this;}_fields.remove("title");return this;
}

/**
 * These overrides exist only to return SpotlightAppSelect, so all().spotlight_image(false) still
 * compiles.
 */
@Override
public SpotlightAppSelect all(){
super.all();
return this;
}
@Override
public SpotlightAppSelect all(boolean value){
super.all(value);
return this;
}

public SpotlightAppSelect(){
_T = 670;
_CL = "Opa__SpotlightApp";

structFields.add("id");
structFields.add("image");
structFields.add("online");
structFields.add("spotlight_image");
structFields.add("title");
}
}
