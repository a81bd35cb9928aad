package org.selvevel.game.christmas.christmastictactoe;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bag=0x7f020000;
        public static final int bbbb=0x7f020001;
        public static final int bbg=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bg1=0x7f020004;
        public static final int bga=0x7f020005;
        public static final int bgb=0x7f020006;
        public static final int blank=0x7f020007;
        public static final int button1=0x7f020008;
        public static final int buttonn=0x7f020009;
        public static final int ch=0x7f02000a;
        public static final int exit=0x7f02000b;
        public static final int exit1=0x7f02000c;
        public static final int ic_launcher=0x7f02000d;
        public static final int out=0x7f02000e;
        public static final int pa=0x7f02000f;
        public static final int pp=0x7f020010;
        public static final int s1=0x7f020011;
        public static final int s2=0x7f020012;
        public static final int s3=0x7f020013;
        public static final int s4=0x7f020014;
        public static final int s5=0x7f020015;
        public static final int santa=0x7f020016;
        public static final int sfd=0x7f020017;
        public static final int sn1=0x7f020018;
        public static final int sn2=0x7f020019;
        public static final int sn3=0x7f02001a;
        public static final int sn4=0x7f02001b;
        public static final int sn5=0x7f02001c;
        public static final int snowman=0x7f02001d;
    }
    public static final class id {
        public static final int abc=0x7f050026;
        public static final int btn1=0x7f050012;
        public static final int btn2=0x7f050013;
        public static final int btn3=0x7f050014;
        public static final int btn4=0x7f050015;
        public static final int btn5=0x7f050016;
        public static final int btn6=0x7f050017;
        public static final int btn7=0x7f050018;
        public static final int btn8=0x7f050019;
        public static final int btn9=0x7f05001a;
        public static final int button1=0x7f05001e;
        public static final int cancel=0x7f050024;
        public static final int eight=0x7f05000a;
        public static final int exit=0x7f050010;
        public static final int five=0x7f050007;
        public static final int four=0x7f050006;
        public static final int imageView1=0x7f050029;
        public static final int linearLayout1=0x7f050000;
        public static final int linearLayout2=0x7f05000d;
        public static final int m2m=0x7f050020;
        public static final int nine=0x7f05000b;
        public static final int ok=0x7f050023;
        public static final int one=0x7f050003;
        public static final int p2a=0x7f05001f;
        public static final int pla=0x7f050027;
        public static final int player1=0x7f050022;
        public static final int player1text=0x7f05001b;
        public static final int player2text=0x7f05001c;
        public static final int pvsp=0x7f050002;
        public static final int relativeLayout1=0x7f05001d;
        public static final int restart=0x7f050011;
        public static final int seven=0x7f050009;
        public static final int six=0x7f050008;
        public static final int subtitle=0x7f05000c;
        public static final int tableRow=0x7f05000f;
        public static final int tableRow1=0x7f05000e;
        public static final int tableRow2=0x7f050001;
        public static final int textV=0x7f050021;
        public static final int textView1=0x7f050025;
        public static final int three=0x7f050005;
        public static final int two=0x7f050004;
        public static final int xyz=0x7f050028;
    }
    public static final class layout {
        public static final int gmae=0x7f030000;
        public static final int lay=0x7f030001;
        public static final int layout=0x7f030002;
        public static final int layout1=0x7f030003;
        public static final int main=0x7f030004;
        public static final int p2c=0x7f030005;
        public static final int p2p=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
