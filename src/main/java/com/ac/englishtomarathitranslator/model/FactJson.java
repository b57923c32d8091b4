package com.ac.englishtomarathitranslator.model;

import java.util.List;

/** The contents of assets/facts.json, read by Gson. */
public class FactJson {
    private List<Fact> facts;

    public List<Fact> getFacts() {
        return facts;
    }

    public static class Fact {
        private String data;

        public String getData() {
            return data;
        }
    }
}
