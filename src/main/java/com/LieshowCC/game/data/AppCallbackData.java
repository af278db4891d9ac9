package com.LieshowCC.game.data;

/**
 * The ad result that Gson turns into the JSON sent to the script. type stays null, and so out of
 * the JSON, when it is not given.
 */
public class AppCallbackData {
    private String code;
    private String status;
    private String type;

    public static AppCallbackData createData(String code, String status) {
        return createData(code, status, null);
    }

    public static AppCallbackData createData(String code, String status, String type) {
        AppCallbackData data = new AppCallbackData();
        data.code = code;
        data.status = status;
        data.type = type;
        return data;
    }
}
