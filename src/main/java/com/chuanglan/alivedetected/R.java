package com.chuanglan.alivedetected;

public final class R {

    private R() {
    }

    public static final class string {

        private string() {
        }

        public static final int sdk_alive_detect_face_blur = 0x7f1105e3;

        public static final int sdk_alive_detect_multiple_faces = 0x7f1105e4;

        public static final int sdk_alive_detect_network_error = 0x7f1105e5;

        public static final int sdk_alive_detect_network_failed = 0x7f1105e6;

        public static final int sdk_alive_detect_no_money = 0x7f1105e7;

        public static final int sdk_alive_detect_not_face = 0x7f1105e8;

        public static final int sdk_alive_detect_not_match = 0x7f1105e9;

        public static final int sdk_alive_detect_preview_fail = 0x7f1105ea;

        public static final int sdk_alive_detect_tip_blur = 0x7f1105eb;

        public static final int sdk_alive_detect_tip_distance = 0x7f1105ec;

        public static final int sdk_alive_detect_tip_face = 0x7f1105ed;

        public static final int sdk_alive_detect_tip_illumination = 0x7f1105ee;

        public static final int sdk_alive_detect_tip_occlusion = 0x7f1105ef;

        public static final int sdk_alive_detect_tip_ok = 0x7f1105f0;

        public static final int sdk_alive_detect_tip_parse_fail = 0x7f1105f1;

        public static final int sdk_alive_detect_tip_start = 0x7f1105f2;
    }
}
