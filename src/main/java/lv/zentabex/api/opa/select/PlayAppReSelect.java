/*
 * Collects, through chained calls, which of nine named fields (author, frameName, height, id,
 * image, online, online_opa, title, url) are selected. Each no-argument method forwards to its
 * boolean form with true. The boolean form adds the name to the inherited _fields when true and
 * removes it when false. Every method hands back this same instance, so calls chain. The
 * constructor sets the inherited _T and _CL values and registers the same nine names in
 * structFields.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PlayAppReSelect extends ApiSelect{

public PlayAppReSelect author(){
return author(true);
}
public PlayAppReSelect frameName(){
return frameName(true);
}
public PlayAppReSelect height(){
return height(true);
}
public PlayAppReSelect id(){
return id(true);
}
public PlayAppReSelect image(){
return image(true);
}
public PlayAppReSelect online(){
return online(true);
}
public PlayAppReSelect online_opa(){
return online_opa(true);
}
public PlayAppReSelect title(){
return title(true);
}
public PlayAppReSelect url(){
return url(true);
}

/**
 * With false the name is removed, so a field switched on earlier in a chain can be switched off
 * again: id().id(false) leaves id out.
 */
public PlayAppReSelect author(boolean value){
if (value){_fields.add("author"); return this;}_fields.remove("author");return this;
}
public PlayAppReSelect frameName(boolean value){
if (value){_fields.add("frameName"); return this;}_fields.remove("frameName");return this;
}
public PlayAppReSelect height(boolean value){
if (value){_fields.add("height"); return this;}_fields.remove("height");return this;
}
public PlayAppReSelect id(boolean value){
if (value){_fields.add("id"); return this;}_fields.remove("id");return this;
}
public PlayAppReSelect image(boolean value){
if (value){_fields.add("image"); return this;}_fields.remove("image");return this;
}
public PlayAppReSelect online(boolean value){
if (value){_fields.add("online"); return this;}_fields.remove("online");return this;
}
public PlayAppReSelect online_opa(boolean value){
if (value){_fields.add("online_opa"); return this;}_fields.remove("online_opa");return this;
}
public PlayAppReSelect title(boolean value){
if (value){_fields.add("title"); return this;}_fields.remove("title");return this;
}
public PlayAppReSelect url(boolean value){
if (value){_fields.add("url"); return this;}_fields.remove("url");return this;
}

/**
 * Overridden only to narrow the return type, so a chain such as all().url(false) keeps the
 * PlayAppReSelect methods in reach.
 */
@Override
public PlayAppReSelect all(){
super.all();
return this;
}
@Override
public PlayAppReSelect all(boolean value){
super.all(value);
return this;
}

public PlayAppReSelect(){
_T = 588;
_CL = "Opa__PlayAppRe";

structFields.add("author");
structFields.add("frameName");
structFields.add("height");
structFields.add("id");
structFields.add("image");
structFields.add("online");
structFields.add("online_opa");
structFields.add("title");
structFields.add("url");
}
}
