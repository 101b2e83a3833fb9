package com.seldelix.new_musical_guitar_260918_2156.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The chords and guitar lessons the app ships, read from assets into a new database.
 *
 * <p>{@code db/chords.json}: one object per chord name ({@code root}, {@code type}, {@code name}) in
 * display order, with {@code positions}: a list of fingering groups, each a list of codes (see
 * ChordUtils). The first code of a group is a main fingering (subset 0) and the rest are its
 * variants (subset 1); all rows of group k have alternative k, and all rows of one name share a
 * groupId. Ids run from 1 in file order.
 *
 * <p>{@code db/courses.json}: {@code id}, {@code title} and {@code content}, a list of
 * {type, content} blocks stored as its JSON text.
 */
public final class ShippedData {

    static final String CHORDS = "db/chords.json";
    static final String COURSES = "db/courses.json";

    private ShippedData() {
    }

    static void insert(Context context, SupportSQLiteDatabase db) {
        insertChords(db, read(context, CHORDS));
        insertCourses(db, read(context, COURSES));
    }

    static void insertChords(SupportSQLiteDatabase db, JsonArray chords) {
        int id = 0;
        int groupId = 0;
        for (JsonElement element : chords) {
            JsonObject chord = element.getAsJsonObject();
            groupId++;
            JsonArray positions = chord.getAsJsonArray("positions");
            for (int k = 0; k < positions.size(); k++) {
                JsonArray codes = positions.get(k).getAsJsonArray();
                for (int i = 0; i < codes.size(); i++) {
                    ContentValues row = new ContentValues();
                    row.put("id", ++id);
                    row.put("root", chord.get("root").getAsString());
                    row.put("type", chord.get("type").getAsString());
                    row.put("name", chord.get("name").getAsString());
                    row.put("code", codes.get(i).getAsString());
                    row.put("alternative", k + 1);
                    row.put("subset", i == 0 ? 0 : 1);
                    row.put("groupId", groupId);
                    row.put("collect", 0);
                    db.insert("ChordEntity", SQLiteDatabase.CONFLICT_REPLACE, row);
                }
            }
        }
    }

    static void insertCourses(SupportSQLiteDatabase db, JsonArray courses) {
        Gson gson = new Gson();
        for (JsonElement element : courses) {
            JsonObject course = element.getAsJsonObject();
            ContentValues row = new ContentValues();
            row.put("id", course.get("id").getAsInt());
            row.put("title", course.get("title").getAsString());
            row.put("content", gson.toJson(course.get("content")));
            db.insert("course", SQLiteDatabase.CONFLICT_REPLACE, row);
        }
    }

    private static JsonArray read(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("missing shipped data " + asset, e);
        }
    }
}
