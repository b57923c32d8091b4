package com.ac.englishtomarathitranslator.model;

import java.io.Serializable;

/** One dictionary entry: an English word and its Marathi word (kept under the name HindiWord). */
public class ListItem implements Serializable {
    public String EnglishWord;
    public String HindiWord;
}
