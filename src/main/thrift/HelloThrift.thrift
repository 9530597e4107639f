namespace java com.ay.hans.thriftserver

service HelloThrift {
    string helloString(1:string param)
}
