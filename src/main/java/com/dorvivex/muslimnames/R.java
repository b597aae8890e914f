package com.dorvivex.muslimnames;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f050021;
    public static int purple_200=0x7f05005b;
    public static int purple_500=0x7f05005c;
    public static int purple_700=0x7f05005d;
    public static int teal_200=0x7f05006a;
    public static int teal_700=0x7f05006b;
    public static int white=0x7f050070;

    private color() {}
  }

  public static final class drawable {
    public static int allah_arabic_logo=0x7f07005a;
    public static int empty_box=0x7f070076;
    public static int ic_girl_baby_icon=0x7f070080;
    public static int ic_launcher_background=0x7f070081;
    public static int ic_launcher_foreground=0x7f070082;

    private drawable() {}
  }

  public static final class font {
    public static int salsa_regular=0x7f080000;

    private font() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;
    public static int ic_launcher_foreground=0x7f0d0001;
    public static int ic_launcher_round=0x7f0d0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f0f001c;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f0f002b;
    public static int gcm_defaultSenderId=0x7f0f0066;
    public static int google_api_key=0x7f0f0067;
    public static int google_app_id=0x7f0f0068;
    public static int google_crash_reporting_api_key=0x7f0f0069;
    public static int google_storage_bucket=0x7f0f006a;
    public static int project_id=0x7f0f0080;

    private string() {}
  }

  public static final class style {
    public static int Theme_MuslimNames=0x7f10010e;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules=0x7f120000;
    public static int data_extraction_rules=0x7f120001;

    private xml() {}
  }
}
