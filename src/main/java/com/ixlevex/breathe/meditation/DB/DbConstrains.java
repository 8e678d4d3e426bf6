/*
 * Shared integer flags, defaults and names used when storing and showing breathing training data:
 * selection states, song source, cycle or time mode, the three difficulty levels, default timings,
 * bundled music file names and the IDs and names of built-in trainings.
 */
package com.ixlevex.breathe.meditation.DB;

public class DbConstrains {

    /**
     * Training selection uses 1 and 2 while level selection uses 1 and 0, so a stored flag must be
     * checked against the constants of its own kind.
     */
    public static int TRAINING_SELECTED = 1;
    public static int TRAINING_UNSELECTED = 2;
    public static int LEVEL_SELECTED = 1;
    public static int LEVEL_UNSELECTED = 0;
    public static int IS_CUSTOM_SONG = 1;
    public static int IS_SYSTEM_SONG = 0;
    /**
     * Mode flags stored as integers: 1 for cycle-based and 0 for time-based.
     */
    public static int CYCLE_WISE = 1;
    public static int TIME_WISE = 0;

    /**
     * Difficulty levels numbered 1 to 3, with their display names defined below.
     */
    public static int EASY = 1;
    public static int MEDIUM = 2;
    public static int HARD = 3;

    public static String NAME_EASY = "Easy";

    public static String NAME_MEDIUM = "Medium";

    public static String NAME_HARD = "Hard";

    /**
     * The default session is 7 minutes and 0 seconds, i.e. 7 × 60 + 0 = 420 seconds; the preparing
     * time and the seconds per ratio step both default to 3.
     */
    public static int DEFAULT_MINUTE = 7;
    public static int DEFAULT_SECOND = 0;
    public static int DEFAULT_PREPARING_SECOND = 3;
    public static int DEFAULUT_RATIO_SECOND = 3;

    /**
     * Marks an entry as built in (1) or user-made (0).
     */
    public static int DEFAULT_ENTRY = 1;
    public static int CUSTOM_ENTRY = 0;

    public static String ASSEST_SONGNAME_DEEPHEEL = "";
    /**
     * Music file names, read as names of bundled asset files.
     */
    public static String ASSEST_SONGNAME_RELAX_DEFAULT_1 = "relaxmusic_default.mp3";
    public static String ASSEST_SONGNAME_DEFAULT_2 = "relaxmusic_default1.mp3";
    public static String ASSEST_SONGNAME__SOOTHING_MUSIC = "soothingmusic.mp3";
    public static String ASSEST_SONGNAME_NATURE_SOUND = "naturesound.mp3";
    public static String ASSEST_SONGNAME_MEDITATION = "meditation_music.mp3";

    public static int DEFAULT_CUSTOM_LEVEL = 0;


    /**
     * IDs 1 to 8 of the built-in trainings; their display names follow.
     */
    public static int ID_DEFAULT_1 = 1;
    public static int ID_DEFAULT_2 = 2;
    public static int ID_DEFAULT_3 = 3;
    public static int ID_DEFAULT_4 = 4;
    public static int ID_DEFAULT_5 = 5;
    public static int ID_DEFAULT_6 = 6;
    public static int ID_DEFAULT_7 = 7;
    public static int ID_DEFAULT_8 = 8;

    public static String NAME_DEFAULT_1 = "Feel Fresh";
    public static String NAME_DEFAULT_2 = "Relax";
    public static String NAME_DEFAULT_3 = "Calming";
    public static String NAME_DEFAULT_4 = "Self Healing";
    public static String NAME_DEFAULT_5 = "Concentration";
    public static String NAME_DEFAULT_6 = "Stress Relief";
    public static String NAME_DEFAULT_7 = "Peace of mind";

}
