/*
 * Chooses which of four fields, created, intro, text and title, are selected by adding their names
 * to the inherited _fields or removing them. No-argument methods forward true to the boolean
 * forms, and all methods return this for chaining. The constructor sets _T and _CL and registers
 * the four names in structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class UpdateSelect extends ApiSelect{

public UpdateSelect created(){
return created(true);
}
public UpdateSelect intro(){
return intro(true);
}
public UpdateSelect text(){
return text(true);
}
public UpdateSelect title(){
return title(true);
}

public UpdateSelect created(boolean value){
if (value){_fields.add("created"); return this;}_fields.remove("created");return this;
}
public UpdateSelect intro(boolean value){
if (value){_fields.add("intro"); return this;}_fields.remove("intro");return this;
}
public UpdateSelect text(boolean value){
if (value){_fields.add("text"); return this;}_fields.remove("text");return this;
}
public UpdateSelect title(boolean value){
if (value){_fields.add("title"); return this;}_fields.remove("title");return this;
}

@Override
public UpdateSelect all(){
super.all();
return this;
}
@Override
public UpdateSelect all(boolean value){
super.all(value);
return this;
}

public UpdateSelect(){
_T = 528;
_CL = "Opa__Update";

structFields.add("created");
structFields.add("intro");
structFields.add("text");
structFields.add("title");
}
}
